package com.brasanor.yundt.cube.center.payment.dto.config.base;

import com.brasanor.vo.BaseVo;

/**
 * Base of the payment center's configuration requests (create and query).
 */
public class CongBaseRequest extends BaseVo {

    private static final long serialVersionUID = 1L;
}
