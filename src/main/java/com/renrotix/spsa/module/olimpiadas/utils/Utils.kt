/*
 * Maps a format code, matched against FormatEnum type values, and an avatar code, matched against
 * SexAvatar.MUJER.value, to avatar images and to string pairs for selected, celebrating and sad
 * animations. Every method has five named format branches plus an else that repeats the first
 * branch, so an unknown code still gets a result. Within a branch the avatar test is binary:
 * MUJER's value picks the woman variant and any other number picks the man variant. The class
 * holds no state, so results depend only on the arguments.
 */
package com.renrotix.spsa.module.olimpiadas.utils

import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.spsa.module.olimpiadas.enums.FormatEnum
import com.renrotix.spsa.module.olimpiadas.enums.SexAvatar

class Utils {


    /**
     * Hands back both variants through the callback, woman drawable first and man drawable second,
     * instead of returning them. The callback runs exactly once per call because every branch,
     * including else, calls it.
     */
    fun getImageFormat(formato:Int, genders: (Int,Int)->Unit){
        when (formato) {
            // Branches are tried top to bottom against each FormatEnum type value, and the first
            // match wins.
            FormatEnum.PLAZA_VEA.type -> {
                genders(R.drawable.img_plaza_vea_woman, R.drawable.img_plaza_vea_man)
            }
            FormatEnum.VIVANDA.type -> {
                genders(R.drawable.img_vivanda_woman, R.drawable.img_vivanda_man)
            }
            FormatEnum.MASS.type -> {
                genders(R.drawable.img_mass_woman, R.drawable.img_mass_man)
            }
            FormatEnum.ECONOMAX.type -> {
                genders(R.drawable.img_economax_woman, R.drawable.img_economax_man)
            }
            FormatEnum.CENTRO_LOGISTICO.type ->{
                genders(R.drawable.img_centro_logistico_woman, R.drawable.img_centro_logistico_man)
            }
            else -> {
                genders(R.drawable.img_plaza_vea_woman, R.drawable.img_plaza_vea_man)
            }
        }
    }

    /**
     * Passes the callback a file name and an identifier built on one pattern. For a woman avatar
     * the name is <prefix>_woman_selected.json and the identifier is img<prefix>womanselected,
     * with no separators. The prefixes here differ from the words in the drawable names used by
     * getImageFormat, so one set cannot be derived from the other.
     */
    fun getAvatarSelectedAnimate(formato:Int, avatar:Int, lottie: (String,String)->Unit){
        when (formato) {
            FormatEnum.PLAZA_VEA.type -> {
                // Only an exact match with MUJER's value gives the woman strings; every other
                // avatar code falls to the man strings.
                when (avatar) {
                    SexAvatar.MUJER.value -> {
                        lottie("plazav_woman_selected.json","imgplazavwomanselected")
                    }
                    else -> {
                        lottie("plazav_man_selected.json" ,"imgplazavmanselected")
                    }
                }

            }
            FormatEnum.VIVANDA.type -> {
                when (avatar) {
                    SexAvatar.MUJER.value -> {
                        lottie("vivan_woman_selected.json", "imgvivanwomanselected")
                    }
                    else -> {
                        lottie("vivan_man_selected.json","imgvivanmanselected")
                    }
                }
            }
            FormatEnum.MASS.type -> {
                when (avatar) {
                    SexAvatar.MUJER.value -> {
                        lottie("mass_woman_selected.json", "imgmasswomanselected")
                    }
                    else -> {
                        lottie("mass_man_selected.json","imgmassmanselected")
                    }
                }
            }
            FormatEnum.ECONOMAX.type -> {
                when (avatar) {
                    SexAvatar.MUJER.value -> {
                        lottie("econo_woman_selected.json","imgeconowomanselected")
                    }
                    else -> {
                        lottie("econo_man_selected.json","imgeconomanselected")
                    }
                }
            }
            FormatEnum.CENTRO_LOGISTICO.type -> {
                when (avatar) {
                    SexAvatar.MUJER.value -> {
                        lottie("centrol_woman_selected.json","imgcentrolwomanselected")
                    }
                    else -> {
                        lottie("centrol_man_selected.json","imgcentrolmanselected")
                    }
                }
            }
            else -> {

                // The fallback for unmatched format codes repeats the first branch's strings
                // literally, so editing one does not change the other.
                when (avatar) {
                    SexAvatar.MUJER.value -> {
                        lottie("plazav_woman_selected.json","imgplazavwomanselected")
                    }
                    else -> {
                        lottie("plazav_man_selected.json","imgplazavmanselected")
                    }
                }
            }
        }
    }

    /**
     * Same shape as getAvatarSelectedAnimate but for the celebrating state. For example, a man
     * avatar yields <prefix>_man_celebrating.json and img<prefix>mancelebrating.
     */
    fun getAvatarCelebratingAnimate(formato:Int, avatar:Int, lottie: (String,String)->Unit){
        when (formato) {
            FormatEnum.PLAZA_VEA.type -> {
                when (avatar) {
                    SexAvatar.MUJER.value -> {
                        lottie("plazav_woman_celebrating.json","imgplazavwomancelebrating")
                    }
                    else -> {
                        lottie("plazav_man_celebrating.json","imgplazavmancelebrating")
                    }
                }

            }
            FormatEnum.VIVANDA.type -> {
                when (avatar) {
                    SexAvatar.MUJER.value -> {
                        lottie("vivan_woman_celebrating.json","imgvivanwomancelebrating")
                    }
                    else -> {
                        lottie("vivan_man_celebrating.json","imgvivanmancelebrating")
                    }
                }
            }
            FormatEnum.MASS.type -> {
                when (avatar) {
                    SexAvatar.MUJER.value -> {
                        lottie("mass_woman_celebrating.json","imgmasswomancelebrating")
                    }
                    else -> {
                        lottie("mass_man_celebrating.json","imgmassmancelebrating")
                    }
                }
            }
            FormatEnum.ECONOMAX.type -> {
                when (avatar) {
                    SexAvatar.MUJER.value -> {
                        lottie("econo_woman_celebrating.json","imgeconowomancelebrating")
                    }
                    else -> {
                        lottie("econo_man_celebrating.json","imgeconomancelebrating")
                    }
                }
            }
            FormatEnum.CENTRO_LOGISTICO.type -> {
                when (avatar) {
                    SexAvatar.MUJER.value -> {
                        lottie("centrol_woman_celebrating.json","imgcentrolwomancelebrating")
                    }
                    else -> {
                        lottie("centrol_man_celebrating.json","imgcentrolmancelebrating")
                    }
                }
            }
            else -> {

                // Fallback copy of the first branch's celebrating strings, reached for any
                // unmatched format code.
                when (avatar) {
                    SexAvatar.MUJER.value -> {
                        lottie("plazav_woman_celebrating.json","imgplazavwomancelebrating")
                    }
                    else -> {
                        lottie("plazav_man_celebrating.json","imgplazavmancelebrating")
                    }
                }
            }
        }
    }

    /**
     * Same shape again for the sad state. A woman avatar yields <prefix>_woman_sad.json and
     * img<prefix>womansad, and the callback runs exactly once.
     */
    fun getAvatarSadAnimate(formato:Int, avatar:Int, lottie: (String,String)->Unit){
        when (formato) {
            FormatEnum.PLAZA_VEA.type -> {
                when (avatar) {
                    SexAvatar.MUJER.value -> {
                        lottie("plazav_woman_sad.json","imgplazavwomansad")
                    }
                    else -> {
                        lottie("plazav_man_sad.json","imgplazavmansad")
                    }
                }

            }
            FormatEnum.VIVANDA.type -> {
                when (avatar) {
                    SexAvatar.MUJER.value -> {
                        lottie("vivan_woman_sad.json","imgvivanwomansad")
                    }
                    else -> {
                        lottie("vivan_man_sad.json","imgvivanmansad")
                    }
                }
            }
            FormatEnum.MASS.type -> {
                when (avatar) {
                    SexAvatar.MUJER.value -> {
                        lottie("mass_woman_sad.json","imgmasswomansad")
                    }
                    else -> {
                        lottie("mass_man_sad.json","imgmassmansad")
                    }
                }
            }
            FormatEnum.ECONOMAX.type -> {
                when (avatar) {
                    SexAvatar.MUJER.value -> {
                        lottie("econo_woman_sad.json","imgeconowomansad")
                    }
                    else -> {
                        lottie("econo_man_sad.json","imgeconomansad")
                    }
                }
            }
            FormatEnum.CENTRO_LOGISTICO.type -> {
                when (avatar) {
                    SexAvatar.MUJER.value -> {
                        lottie("centrol_woman_sad.json","imgcentrolwomansad")
                    }
                    else -> {
                        lottie("centrol_man_sad.json","imgcentrolmansad")
                    }
                }
            }
            else -> {

                // Fallback copy of the first branch's sad strings, reached for any unmatched
                // format code.
                when (avatar) {
                    SexAvatar.MUJER.value -> {
                        lottie("plazav_woman_sad.json","imgplazavwomansad")
                    }
                    else -> {
                        lottie("plazav_man_sad.json","imgplazavmansad")
                    }
                }
            }
        }
    }

    /**
     * Returns a single drawable rather than using a callback. Each branch chooses between the same
     * woman and man drawables that getImageFormat reports for that format, so the two methods
     * agree on a format's images.
     */
    fun getImgAvatar(formato: Int, avatar: Int): Int { //plazza vea default
        return when(formato){
            FormatEnum.PLAZA_VEA.type ->{
                // The woman image needs an exact match with MUJER's value; any other avatar code,
                // valid or not, gets the man image.
                if (avatar == SexAvatar.MUJER.value) R.drawable.img_plaza_vea_woman else R.drawable.img_plaza_vea_man

            }
            FormatEnum.VIVANDA.type ->{
                if (avatar == SexAvatar.MUJER.value) R.drawable.img_vivanda_woman else R.drawable.img_vivanda_man
            }
            FormatEnum.MASS.type ->{
                if (avatar == SexAvatar.MUJER.value) R.drawable.img_mass_woman else R.drawable.img_mass_man
            }
            FormatEnum.ECONOMAX.type ->{
                if (avatar == SexAvatar.MUJER.value) R.drawable.img_economax_woman else R.drawable.img_economax_man
            }
            FormatEnum.CENTRO_LOGISTICO.type->{
                if (avatar == SexAvatar.MUJER.value) R.drawable.img_centro_logistico_woman else R.drawable.img_centro_logistico_man
            }
            else -> {
                // Unmatched format codes get the same drawables as the first branch, matching the
                // fallback in getImageFormat.
                if (avatar == SexAvatar.MUJER.value) R.drawable.img_plaza_vea_woman else R.drawable.img_plaza_vea_man
            }
        }
    }



}
