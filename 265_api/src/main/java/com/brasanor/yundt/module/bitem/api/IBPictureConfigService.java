/*
 * Declares picture config lookups by banner type, or by picture type plus a Long reference id;
 * each returns a list.
 */
package com.brasanor.yundt.module.bitem.api;

import com.brasanor.yundt.module.bitem.api.dto.response.PictureConfigRespDto;

import java.util.List;

public interface IBPictureConfigService {

    List<PictureConfigRespDto> queryPictureByType(String pictureBannerType);

    List<PictureConfigRespDto> queryPictureByOrg(String pictureType, Long refJoinUuid);
}
