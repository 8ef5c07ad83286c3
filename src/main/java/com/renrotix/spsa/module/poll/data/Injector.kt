package com.renrotix.spsa.module.poll.data

/**
 * Hands out a single poll repository that is created once against a fixed base URL.
 */
object Injector {
    private val pollRepository: PollRepository = PollRepository("https://app.health-portal.example/")

    fun providePollRepository(): PollRepository {
        return pollRepository
    }
}
