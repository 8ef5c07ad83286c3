/*
 * Holds one long-lived instance of each SPSA repository and hands it out through provide
 * functions. As a Kotlin object, its properties are initialized together in declaration order on
 * first access, so the first provide call of any kind constructs all twelve repositories. Every
 * later call returns that same instance, so any state a repository keeps is shared by all callers.
 */
package com.renrotix.v3.tomas.mcommons.data

object SPSAInjector {

    /**
     * This is the base address for eleven of the twelve repositories; the trailing slash matters
     * if it becomes a Retrofit base URL, which must end with one.
     */
    private const val UrlDomain = "https://app.company.example/"
    private const val UrlDevDomain = "https://dev.company.example/"

    /**
     * Each repository is built from a base URL alone and created here rather than in its provide
     * function, so a provide call never constructs anything.
     */
    private val maskRepository = MaskRepository(UrlDomain)

    fun provideMaskRepository(): MaskRepository {
        return maskRepository
    }

    private val eurekaRepository = EurekaRepository(UrlDomain)

    fun provideEurekaRepository(): EurekaRepository {
        return eurekaRepository
    }

    private val recognitionRepository = RecognitionRepository(UrlDomain)

    fun provideRecognitionRepository(): RecognitionRepository {
        return recognitionRepository
    }

    private val caravanRepository = CaravanRepository(UrlDomain)

    fun provideCaravanRepository(): CaravanRepository {
        return caravanRepository
    }

    private val firmDocumentRepository = FirmDocumentRepository(UrlDomain)

    fun provideFirmDocumentRepository(): FirmDocumentRepository {
        return firmDocumentRepository
    }

    private val netvivRestRepository = NetvivRestRepository(UrlDomain)

    fun provideNetvivRestRepository(): NetvivRestRepository {
        return netvivRestRepository
    }

    private val campusSPSARestRepository = CampusSPSARestRepository(UrlDomain)

    fun provideCampusSPSARestRepository(): CampusSPSARestRepository {
        return campusSPSARestRepository
    }

    // Logs are sent to the development host
    private val logSPSARestRepository = LogSPSARestRepository(UrlDevDomain)

    fun provideLogSPSARestRepository(): LogSPSARestRepository {
        return logSPSARestRepository
    }

    private val affiliateRestRepository = AffiliateRestRepository(UrlDomain)

    fun provideAffiliateRestRepository(): AffiliateRestRepository {
        return affiliateRestRepository
    }

    private val kidsClubRestRepository = KidsClubRestRepository(UrlDomain)

    fun provideKidsClubRestRepository(): KidsClubRestRepository {
        return kidsClubRestRepository
    }

    private val celebrateBirthdayRestRepository = CelebrateBirthdayRestRepository( UrlDomain )

    fun provideCelebrateBirthdayRestRepository(): CelebrateBirthdayRestRepository {
        return celebrateBirthdayRestRepository
    }

    private val rowingRestRepository = GrowingRestRepository( UrlDomain )

    fun provideGrowingRestRepository(): GrowingRestRepository {
        return rowingRestRepository
    }

}
