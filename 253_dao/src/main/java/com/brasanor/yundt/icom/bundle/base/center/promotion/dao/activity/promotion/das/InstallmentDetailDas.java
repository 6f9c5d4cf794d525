/*
 * Data-access bean registered as "installmentDetail" for InstallmentDetailEo records. Besides the
 * operations inherited from AbstractBaseDas, it offers one custom lookup that forwards straight to
 * the injected InstallmentDetailMapper.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.promotion.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.AbstractBaseDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.promotion.mapper.InstallmentDetailMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.promotion.InstallmentDetailEo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service(value = "installmentDetail")
public class InstallmentDetailDas extends AbstractBaseDas<InstallmentDetailEo, String> {

    @Resource
    private InstallmentDetailMapper installmentDetailMapper;

    /**
     * Passes both arguments to the mapper unchanged and returns its list as is. Neither value is
     * parsed or checked here, so the expected format of startTime is set by the mapper's
     * statement.
     */
    public List<InstallmentDetailEo> queryByStartTime(String startTime,String status){
        return this.installmentDetailMapper.queryByStartTime(startTime,status);
    }
}
