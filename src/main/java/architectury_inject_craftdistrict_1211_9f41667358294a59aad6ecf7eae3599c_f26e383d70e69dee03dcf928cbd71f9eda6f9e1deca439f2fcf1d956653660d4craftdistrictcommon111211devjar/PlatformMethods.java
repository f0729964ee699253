/*
 * Reports the loader this build targets; getCurrentTarget always returns the fixed string
 * "fabric".
 */
package architectury_inject_craftdistrict_1211_9f41667358294a59aad6ecf7eae3599c_f26e383d70e69dee03dcf928cbd71f9eda6f9e1deca439f2fcf1d956653660d4craftdistrictcommon111211devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
