// Stand-in for Architectury API's Platform, written for this project: the target comes from the class that
// Architectury's build injects into the mod.
package dev.architectury.platform;

import architectury_inject_craftdistrict_1211_9f41667358294a59aad6ecf7eae3599c_f26e383d70e69dee03dcf928cbd71f9eda6f9e1deca439f2fcf1d956653660d4craftdistrictcommon111211devjar.PlatformMethods;

public final class Platform {
    private Platform() {}

    public static boolean isFabric() {
        return "fabric".equals(PlatformMethods.getCurrentTarget());
    }
}
