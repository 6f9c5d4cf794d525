/*
 * Looks up distributor-to-dealer relation rows through DistributorRelationDas and turns each
 * DistributorRelationEo into a DistributorListRespDto with the shared toDto mapper. Each public
 * lookup checks its key first and throws IllegalArgumentException before the data layer is called.
 * The two list lookups return one DTO per row, in the order the DAS returns them, while the single
 * lookup returns null when nothing matches.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.impl;

import com.brasanor.yundt.cube.center.customer.api.dto.request.DistributorListReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.DistributorListRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IDistributorRelationService;
import com.brasanor.yundt.cube.center.customer.dao.das.DistributorRelationDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.DistributorRelationEo;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 配送商关系Service实现类
 */
@Service
public class DistributorRelationServiceImpl implements IDistributorRelationService {

    /**
     * Used only to record a failed single-pair lookup.
     */
    private static final Logger logger = LoggerFactory.getLogger(DistributorRelationServiceImpl.class);

    @Resource
    private DistributorRelationDas distributorRelationDas;

    /**
     * Both a null request and a request without a dealer customer id are rejected; a dealer with
     * no relations gets an empty list.
     */
    @Override
    public List<DistributorListRespDto> listByDealer(DistributorListReqDto req) {
        if (req == null || req.getDealerCusId() == null) {
            throw new IllegalArgumentException("经销商客户ID不能为空");
        }

        List<DistributorRelationEo> list = distributorRelationDas.listByDealer(req.getDealerCusId());

        return list.stream().map(this::toDto).collect(Collectors.toList());
    }

    /**
     * isBlank also rejects a code made only of whitespace, not just null or empty.
     */
    @Override
    public List<DistributorListRespDto> listByDistCreditCode(String distCreditCode) {
        if (StringUtils.isBlank(distCreditCode)) {
            throw new IllegalArgumentException("配送商信用代码不能为空");
        }

        List<DistributorRelationEo> list = distributorRelationDas.listByDistCreditCode(distCreditCode);

        return list.stream().map(this::toDto).collect(Collectors.toList());
    }

    /**
     * Checks dealerCode first, so when both keys are blank the error names the dealer code.
     */
    @Override
    public DistributorListRespDto getByDealerCodeAndDistCreditCode(String dealerCode, String distCreditCode) {
        if (StringUtils.isBlank(dealerCode)) {
            throw new IllegalArgumentException("经销商编码不能为空");
        }
        if (StringUtils.isBlank(distCreditCode)) {
            throw new IllegalArgumentException("配送商信用代码不能为空");
        }

        DistributorRelationEo eo = distributorRelationDas.getByDealerCodeAndDistCreditCode(dealerCode, distCreditCode);
        // A missing relation is logged and returned as null rather than thrown, so callers must
        // check for null.
        if (eo == null) {
            logger.info("未匹配到配送商与经销商关系, dealerCode={}, distCreditCode={}", dealerCode, distCreditCode);
            return null;
        }

        return toDto(eo);
    }

    /**
     * EO转DTO
     */
    private DistributorListRespDto toDto(DistributorRelationEo eo) {
        DistributorListRespDto dto = new DistributorListRespDto();
        dto.setDistributorCusId(eo.getDistributorCusId());
        dto.setDistributorCode(eo.getDistributorCode());
        dto.setDistributorName(eo.getDistributorName());
        dto.setDistCreditCode(eo.getDistCreditCode());
        dto.setDealerCusId(eo.getDealerCusId());
        dto.setDealerCode(eo.getDealerCode());
        dto.setDealerName(eo.getDealerName());
        dto.setDealerCreditCode(eo.getDealerCreditCode());
        // A missing status defaults to 1 and a present one is narrowed to int, e.g. null gives 1
        // and a stored 0 gives 0.
        dto.setStatus(eo.getStatus() != null ? eo.getStatus().intValue() : 1);
        return dto;
    }
}
