/*
 * Picks an order service by source type. Spring injects every IPcpOrderService bean into the
 * array, and source returns the first one whose getOrderSourceType equals the given value, or null
 * when none matches.
 */
package com.brasanor.yundt.cube.center.transform.biz.service.impl;

import com.brasanor.yundt.cube.center.transform.biz.service.IPcpOrderService;
import com.brasanor.yundt.cube.center.transform.biz.service.IPcpOrderSourceService;

import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PcpOrderSourceService implements IPcpOrderSourceService {

    @Resource
    private IPcpOrderService[] pcpOrderServices;

    @Override
    public IPcpOrderService source(int orderSource) {
        for (IPcpOrderService service : pcpOrderServices){
            if(Objects.equals(orderSource,service.getOrderSourceType())){
                return service;
            }
        }
        return null;
    }
}
