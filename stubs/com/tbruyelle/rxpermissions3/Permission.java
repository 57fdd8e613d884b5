// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, served only by JitPack): the
// result of one permission request. Written from this project's callers.
package com.tbruyelle.rxpermissions3;

/**
 * Lacks the library's equals, hashCode and toString.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    /** Denied, and Android would still show the request again (not "don't ask again"). */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
