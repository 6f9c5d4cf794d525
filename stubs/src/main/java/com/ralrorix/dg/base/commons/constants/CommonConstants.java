// Stand-in for the platform class com.ralrorix.dg.base.commons.constants.CommonConstants.
package com.ralrorix.dg.base.commons.constants;

public interface CommonConstants {

    /** Values of the logical-delete flag dr. */
    interface Dr {
        Integer NO = 0;
        Integer YES = 1;
    }
}
