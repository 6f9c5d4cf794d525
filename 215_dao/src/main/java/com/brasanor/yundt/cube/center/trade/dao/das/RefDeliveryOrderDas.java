/*
 * Returns every delivery-order link row whose orderNo matches. It does this by setting only that
 * field on a fresh entity and running the base select.
 */
package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefDeliveryOrderEo;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 服务实现类
 * </p>
 *
 */
@Repository
public class RefDeliveryOrderDas extends AbstractBaseDas<RefDeliveryOrderEo, String> {

    public List<RefDeliveryOrderEo> selectByOrderNo(String orderNo){
        RefDeliveryOrderEo param = RefDeliveryOrderEo.newInstance();
        param.setOrderNo(orderNo);
        return select(param);
    }

}
