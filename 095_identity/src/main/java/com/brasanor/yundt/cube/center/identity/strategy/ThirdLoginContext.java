/*
 * Maps a third-party login type number to the handler bean that serves it. Spring injects every
 * AbstractThirdLoginHandler bean into the list, and run() indexes them by getThirdType() once the
 * application has started. Both lookup methods read only that map, so they work only after run()
 * has finished.
 */
package com.brasanor.yundt.cube.center.identity.strategy;

import com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode;
import com.brasanor.yundt.cube.center.identity.biz.enums.ThirdLoginTypeMappingEnums;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.CommandLineRunner;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

@Component
public class ThirdLoginContext implements CommandLineRunner {

	private Logger logger = LoggerFactory.getLogger(ThirdLoginContext.class);

	@Resource
	private List<AbstractThirdLoginHandler> thirdLoginHandlers;

	/**
	 * Built in run(), so it stays null until startup completes; a lookup before then fails with a
	 * NullPointerException.
	 */
	private Map<Integer, AbstractThirdLoginHandler> thirdLoginHandlerMap;

	@Override
	public void run(String... args) throws Exception {
		thirdLoginHandlerMap = new HashMap<>();
		for (AbstractThirdLoginHandler handler : thirdLoginHandlers) {
			// Keyed by each handler's own type code, e.g. 9 for Alipay, 4 for DingTalk and 5 for
			// Facebook; a second handler with the same code replaces the first in the map.
			thirdLoginHandlerMap.put(handler.getThirdType(), handler);
		}
	}

	/**
	 * 根据登录类型获取登录策略处理的Bean实例对象
	 * 
	 * @param loginType
	 * @return
	 */
	public AbstractThirdLoginHandler getThirdLoginType(Integer loginType) {
		Assert.notNull(loginType, "第三方登录类型不能为null");

		AbstractThirdLoginHandler thirdLoginHandler = thirdLoginHandlerMap.get(loginType);
		if (thirdLoginHandler == null) {
			logger.error("根据LoginType获取第三方登录BeanName失败,LoginType:{}", loginType);
			IdentityExceptionCode.throwBizException(IdentityExceptionCode.UNSUPPORT_THIRD_TYPE);
		}
		return thirdLoginHandler;
	}

	/**
	 * 根据登录方式获取实例对象
	 * 
	 * @param loginType
	 * @return
	 */
	@Deprecated
	public AbstractThirdLoginHandler getThirdLoginInstance(Integer loginType) {
		// A null type is reported here as an unsupported third type, whereas getThirdLoginType
		// fails an assertion instead.
		if (loginType == null) {
			IdentityExceptionCode.throwBizException(IdentityExceptionCode.UNSUPPORT_THIRD_TYPE);
		}
		// The bean name only feeds the error log; the lookup itself still goes through the
		// type-keyed map.
		String beanName = ThirdLoginTypeMappingEnums.getBeanNameByLoginType(loginType);
		AbstractThirdLoginHandler thirdLoginHandler = thirdLoginHandlerMap.get(loginType);
		if (thirdLoginHandler == null) {
			logger.error("根据LoginType获取第三方登录BeanName失败,LoginType:{},BeanName{}", loginType, beanName);
			IdentityExceptionCode.throwBizException(IdentityExceptionCode.UNSUPPORT_THIRD_TYPE);
		}
		return thirdLoginHandler;
	}
}
