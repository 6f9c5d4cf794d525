/*
 * Asks the commander commission configuration service for its configurations and turns the
 * price-distribution flag of the first one into a distribution mode code.
 */
package com.brasanor.yundt.cube.center.trade.biz.util;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.dto.request.CommanderComsCfgQueryReqDto;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.dto.response.CommanderComsCfgRespDto;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.query.ICommanderComsCfgQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * The distribution mode from the commander commission configuration.
 */
@Component
public class DistributionUtil {

    private static final Logger logger = LoggerFactory.getLogger(DistributionUtil.class);

    @Resource
    private ICommanderComsCfgQueryApi commanderComsCfgQueryApi;

    /**
     * 分销模式: 1 佣金, 2 加价 (isPriceDistribution 0 or 1 of the first configuration); 0 when there is none or
     * the query fails.
     */
    public Integer getDistribType() {
        // Any exception from the call or the data extraction is logged and ends in the fallback 0
        // rather than reaching the caller.
        try {
            List<CommanderComsCfgRespDto> cfgs = RestResponseHelper.extractData(
                    commanderComsCfgQueryApi.queryCommanderComsCfg(new CommanderComsCfgQueryReqDto()));
            // Only the first configuration counts; an empty list or a null first element leaves
            // the flag null.
            Integer isPriceDistribution = CollectionUtils.isEmpty(cfgs) || cfgs.get(0) == null ? null : cfgs.get(0).getIsPriceDistribution();
            // A flag of 1 maps to 2 and a flag of 0 maps to 1; any other value, including null,
            // falls through to 0.
            if (Integer.valueOf(1).equals(isPriceDistribution)) {
                return 2;
            }
            if (Integer.valueOf(0).equals(isPriceDistribution)) {
                return 1;
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }
}
