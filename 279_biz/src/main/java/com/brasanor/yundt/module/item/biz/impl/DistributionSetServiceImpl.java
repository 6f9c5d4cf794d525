/*
 * Builds the shop's default distribution settings from one commission config record, fetched by a
 * fixed id through the commander commission query API. The record's direct and indirect commission
 * and points are scaled according to its calculation type: type 2 divides each by 100 and type 1
 * multiplies each by 100. When no record comes back, every amount and point is zero and the value
 * type is 2.
 */
package com.brasanor.yundt.module.item.biz.impl;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DistributionSetRespDto;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.dto.response.CommanderComsCfgRespDto;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.query.ICommanderComsCfgQueryApi;
import com.brasanor.yundt.module.item.api.IDistributionSetService;

import java.math.BigDecimal;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DistributionSetServiceImpl implements IDistributionSetService {

    private static final Logger logger = LoggerFactory.getLogger(DistributionSetServiceImpl.class);

    @Resource
    private ICommanderComsCfgQueryApi commanderComsCfgQueryApi;

    //分销设置默认配置ID
    private Long DEFAULT_ID = 1259460810394469377L;

    /*
     *  获取商城默认分销规则.
     */
    public DistributionSetRespDto getDefault() {
        RestResponse<CommanderComsCfgRespDto> restResponse = commanderComsCfgQueryApi.queryById(DEFAULT_ID);
        CommanderComsCfgRespDto cfgRespDto = RestResponseHelper.extractData(restResponse);
        DistributionSetRespDto defaultSet = new DistributionSetRespDto();
        if (null != cfgRespDto) {
            // Example: type 2 with directComs 500 gives a first-level amount of 5.0, and type 1
            // with directComs 0.05 also gives 5.0. Any other type matches neither branch, so the
            // four values stay unset while set type and value type are still filled in.
            if (cfgRespDto.getComsCalType().intValue() == 2) {
                // The value passes through double, so BigDecimal.valueOf takes the double's
                // decimal form; for example, 1234 / 100 becomes 12.34.
                defaultSet.setFirstLevelAmount(BigDecimal.valueOf(cfgRespDto.getDirectComs().doubleValue() / 100));
                defaultSet.setSecondLevelAmount(BigDecimal.valueOf(cfgRespDto.getIndirectComs().doubleValue() / 100));

                defaultSet.setFirstLevelPoint(BigDecimal.valueOf(cfgRespDto.getDirectPoints().doubleValue() / 100));
                defaultSet.setSecondLevelPoint(BigDecimal.valueOf(cfgRespDto.getIndirectPoints().doubleValue() / 100));
            } else if (cfgRespDto.getComsCalType().intValue() == 1) {
                defaultSet.setFirstLevelAmount(BigDecimal.valueOf(cfgRespDto.getDirectComs().doubleValue() * 100));
                defaultSet.setSecondLevelAmount(BigDecimal.valueOf(cfgRespDto.getIndirectComs().doubleValue() * 100));

                defaultSet.setFirstLevelPoint(BigDecimal.valueOf(cfgRespDto.getDirectPoints().doubleValue() * 100));
                defaultSet.setSecondLevelPoint(BigDecimal.valueOf(cfgRespDto.getIndirectPoints().doubleValue() * 100));
            }
            // Set type is 0 on both the found and the fallback path.
            defaultSet.setSetType(0);
            // The value type copies the record's calculation type, so callers can tell which
            // scaling was applied.
            defaultSet.setValueType(cfgRespDto.getComsCalType());
        } else {
            logger.info("分销默认配置未配置");
            defaultSet.setSetType(0);
            defaultSet.setFirstLevelAmount(BigDecimal.ZERO);
            defaultSet.setFirstLevelPoint(BigDecimal.ZERO);
            defaultSet.setSecondLevelAmount(BigDecimal.ZERO);
            defaultSet.setSecondLevelPoint(BigDecimal.ZERO);
            // The fallback reports value type 2, the same type as the divide-by-100 branch.
            defaultSet.setValueType(2);
        }
        return defaultSet;
    }
}
