/*
 * Pages ShareItemRecordEo rows created by a given person through the inherited selectPage.
 */
package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.ShareItemRecordEo;
import com.github.pagehelper.PageInfo;

import java.util.Optional;

import org.springframework.stereotype.Repository;

@Repository
public class ShareItemRecordDas extends AbstractBaseDas<ShareItemRecordEo, String> {

    /**
     * Sets only createPerson, from userName, on a fresh entity and passes it to selectPage. The
     * Optional starts non-empty and ends as null only if selectPage returns null.
     */
    public PageInfo<ShareItemRecordEo> selectByTradeNo(String userName) {
        return Optional.of(new ShareItemRecordEo())
                .map(eo -> {
                    eo.setCreatePerson(userName);
                    return eo;
                })
                .map(eo -> selectPage(eo))
                .orElse(null);
    }

}
