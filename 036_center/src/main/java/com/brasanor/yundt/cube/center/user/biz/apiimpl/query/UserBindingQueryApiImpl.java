/*
 * Returns the third-party user ids bound on one external platform, given that platform's integer
 * code.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.constant.ThirdPlatform;
import com.brasanor.yundt.cube.center.user.api.query.IUserBindingQueryApi;
import com.brasanor.yundt.cube.center.user.biz.service.IUserService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userBindingQueryApiImpl")
public class UserBindingQueryApiImpl implements IUserBindingQueryApi {

    Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private IUserService userService;

    @Override
    public RestResponse<List<String>> queryThirdUserId(int thirdPlatform) {
        // The raw integer is logged at info level before ThirdPlatform.fromCode turns it into the
        // enum value the service expects, so the log shows exactly what the caller sent.
        logger.info("传过来的thirdPlatform : {}", thirdPlatform);
        return new RestResponse<>(userService.queryThirdUserId(ThirdPlatform.fromCode(thirdPlatform)));
    }
}
