/*
 * Exposes occupy configuration creation as the Spring bean "creditOccupyConfigApi", whose single
 * method hands the request to the occupy config service.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditOccupyConfigApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.OccupyConfigReqDto;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditOccupyConfigService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * ApiImpl 服务类
 * </p>
 * 
 */
@Service("creditOccupyConfigApi")
public class CreditOccupyConfigApiImpl implements ICreditOccupyConfigApi {

	private Logger logger = LoggerFactory.getLogger(this.getClass());
	
	@Resource
	private ICreditOccupyConfigService creditOccupyConfigService;
	/**
	 * 新增-占用配置
	 * @param occupyConfigReqDto
	 * @return
	 */
	@Override
	public RestResponse<Long> add(OccupyConfigReqDto occupyConfigReqDto) {
		// The id returned by the service becomes the response body; the request is neither checked
		// nor changed at this layer.
		Long add = creditOccupyConfigService.add(occupyConfigReqDto);
		return new RestResponse<>(add);
	}

}
