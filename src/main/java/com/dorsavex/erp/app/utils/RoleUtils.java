/*
 * Returns true only when the saved user's type is 1, which the code marks as super admin.
 */
package com.dorsavex.erp.app.utils;

public class RoleUtils {
    public static boolean isSuper() {
        //1 超管
        return (1 == SPHelper.getUserEntity().getType());
    }
}
