/*
 * Exposes retry for problem orders by calling the problem order service, which reports its outcome
 * as a string. The literal "success" becomes a normal response carrying that string. Any other
 * value, including null, becomes a response with the FAILED result code and the string as its
 * message.
 */
package com.brasanor.yundt.cube.center.trade.ext.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.biz.service.IProblemOrderService;
import com.brasanor.yundt.cube.center.trade.ext.api.IProblemOrderBizApi;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ProblemOrderBizApiImpl implements IProblemOrderBizApi {

    private static Logger logger = LoggerFactory.getLogger(ProblemOrderBizApiImpl.class);

    @Autowired
    private IProblemOrderService problemOrderService;

    @Override
    public RestResponse retry(String tradeNo) {
        String result = problemOrderService.retry(tradeNo);
        if (!"success".equals(result)) {
            return new RestResponse<>(RestResponse.FAILED.getResultCode(), result);
        }
        return new RestResponse(result);
    }
}
