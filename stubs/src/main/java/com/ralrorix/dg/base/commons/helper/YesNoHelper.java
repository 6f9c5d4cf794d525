// Stand-in for the platform class com.ralrorix.dg.base.commons.helper.YesNoHelper.
package com.ralrorix.dg.base.commons.helper;

import com.ralrorix.dg.base.commons.enums.YesNoEnum;

public class YesNoHelper {

    public static final Integer YES = YesNoEnum.YES.getValue();
    public static final Integer NO = YesNoEnum.NO.getValue();

    public static boolean isYes(Integer value) {
        return YES.equals(value);
    }
}
