/*
 * Returns every register-distribution row whose placing user is the given user number, with no
 * paging or ordering applied here.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.brasanor.yundt.cube.center.trade.biz.service.IShareRegisterDistributionService;
import com.brasanor.yundt.cube.center.trade.dao.das.ShareRegisterDistributionDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.SharedRegisterDistributionEo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * The register-agent logs of a user are the rows where that user is the one placing orders.
 */
@Service
public class ShareRegisterDistributionServiceImpl implements IShareRegisterDistributionService {

    @Resource
    private ShareRegisterDistributionDas shareRegisterDistributionDas;

    @Override
    public List<SharedRegisterDistributionEo> getShareRegisterDistribution(Long userNo) {
        // placeUserId is the only field set on the query entity, so no other column narrows the
        // result.
        SharedRegisterDistributionEo query = SharedRegisterDistributionEo.newInstance();
        query.setPlaceUserId(userNo);
        return shareRegisterDistributionDas.select(query);
    }
}
