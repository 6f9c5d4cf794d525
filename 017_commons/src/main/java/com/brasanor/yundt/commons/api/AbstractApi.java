/*
 * Looks up an entity's data access object by a name derived from its simple class name.
 */
package com.brasanor.yundt.commons.api;

import com.brasanor.yundt.commons.das.ComBaseDas;

public abstract class AbstractApi {
    
    protected abstract ComBaseDas getDas(String dasName);
    
    protected ComBaseDas getBaseDas(String tClassName) {
        // Example: OrderEo gives orderDas, then OrderDas if that lookup returns null. The last two
        // letters are always dropped, so names shorter than three characters throw.
        String dasName = tClassName.substring(0, 1).toLowerCase() + tClassName.substring(1, tClassName.length() - 2) + "Das";
        ComBaseDas das = getDas(dasName);
        if (null == das) {
            dasName = tClassName.substring(0, tClassName.length() - 2) + "Das";
            das = getDas(dasName);
        }
        return das;
    }
}
