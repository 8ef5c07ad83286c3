package com.renrotix.v3.mcore.core.helpers;

import java.lang.reflect.Field;

import kotlin.jvm.JvmStatic;

/**
 * Reads BuildConfig fields by reflection, so callers need no compile-time reference to that class.
 * Lookup failures become defaults and never reach the caller as exceptions.
 */
public class BuildConfigHelper {

    /**
     * Este metodo se encarga de Retornar el valor de la Constante
     * @param fullPackageName nombre del paquete con la clase BuildConfig completa
     *                        Ejemplo: com.example.TutsPlus.BuildConfig
     * @return Retorna el valor del atributo solicitado
     */
    @JvmStatic
    public static String getApplicationId(String fullPackageName) {
        Object value = getBuildConfigValue(fullPackageName, "APPLICATION_ID");
        // A missing class or field yields "", never null.
        return value != null ? value.toString() : "";
    }

    /**
     * Este metodo se encarga de Retornar el valor de la Constante
     * @param fullPackageName nombre del paquete con la clase BuildConfig completa
     *                        Ejemplo: com.example.TutsPlus.BuildConfig
     *
     * @return Retorna el valor del atributo solicitado
     */
    @JvmStatic
    public static String getVersionName(String fullPackageName) {
        Object value = getBuildConfigValue(fullPackageName, "VERSION_NAME");
        return value != null ? value.toString() : "";
    }

    /**
     * Este metodo se encarga de Retornar el valor de la Constante
     * @param fullPackageName nombre del paquete con la clase BuildConfig completa
     *                        Ejemplo: com.example.TutsPlus.BuildConfig
     *
     * @return Retorna el valor del atributo solicitado
     */
    @JvmStatic
    public static boolean getDebug(String fullPackageName) {
        Object value = getBuildConfigValue(fullPackageName, "DEBUG");
        // A missing or non-Boolean DEBUG field reads as false.
        if (value != null && value instanceof Boolean) {
            return (boolean) value;
        }
        return false;
    }

    /**
     * Este metodo se encarga de Retornar el valor de la Constante
     * @param fullPackageName nombre del paquete con la clase BuildConfig completa
     *                        Ejemplo: com.example.TutsPlus.BuildConfig
     *
     * @return Retorna el valor del atributo solicitado
     */
    @JvmStatic
    public static int getVersionCode(String fullPackageName) {
        Object value = getBuildConfigValue(fullPackageName, "VERSION_CODE");
        if (value != null && value instanceof Integer) {
            return (int) value;
        }
        // Integer.MIN_VALUE marks a failed lookup, since real version codes are positive.
        return Integer.MIN_VALUE;
    }

    /**
     * Este metodo se encarga de Retornar el valor del atributo en la clase BuildConfig
     * @param fullPackageName nombre del paquete con la clase BuildConfig completa
     *                        Ejemplo: com.example.TutsPlus.BuildConfig
     * @param fieldName attributo de la class BuildConfig a la que se desea obtener el valor
     * @return Retorna el valor del atributo solicitado
     */
    private static Object getBuildConfigValue(String fullPackageName, String fieldName) {
        try {
            // Expects the fully qualified class name, e.g. "com.example.app.BuildConfig". A
            // package name alone throws here.
            Class<?> clazz = Class.forName(fullPackageName);
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            // A null receiver works only for static fields. An instance field throws and ends in
            // the catch below.
            return field.get(null);
        } catch (Exception e) {
            // Every failure, including an unknown class or field, is logged and turned into null.
            e.printStackTrace();
        }
        return null;
    }
}
