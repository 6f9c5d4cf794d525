/*
 * Contract for fetching the default distribution settings as a response object.
 */
package com.brasanor.yundt.module.item.api;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.DistributionSetRespDto;

public interface IDistributionSetService {

    public DistributionSetRespDto getDefault();
}
