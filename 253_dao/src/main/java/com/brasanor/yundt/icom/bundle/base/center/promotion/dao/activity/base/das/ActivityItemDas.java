/*
 * Data-access object for ActivityItemEo that wraps two mapper updates and reports whether they
 * changed a row.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper.ActivityItemMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityItemEo;

import org.springframework.stereotype.Service;

@Service
public class ActivityItemDas extends AbstractBaseDas<ActivityItemEo,String> {
    private static final int RETRY_TIME = 5;

    /**
     * Returns false only when the mapper reports zero affected rows, meaning no row matched the
     * update's condition.
     */
    public boolean updateRemainByOptLock(long id, int num) {
        int result = ((ActivityItemMapper) this.getMapper()).updateRemainByOptLock(id, num);
        if (result == 0) {
            return false;
        }
        return true;
    }

    /**
     * Same zero-row rule as updateRemainByOptLock, applied to the mapper's join-number update.
     */
    public boolean updateJoinNumByOptLock(long id, int num) {
        int result = (((ActivityItemMapper) getMapper())).updateJoinNumByOptLock(id, num);
        if (result == 0) {
            return false;
        }
        return true;
    }
}
