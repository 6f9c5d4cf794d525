/*
 * User address request holding ids, the province, city and district each as a code plus a name,
 * coordinates as the strings locationX and locationY, and a status.
 */
package com.brasanor.yundt.cube.center.identity.api.dto.request;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "AddressReqDto", description = "用户地址请求Dto")
public class AddressReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long userId;
    private String provinceCode;
    private String province;
    private String cityCode;
    private String city;
    private String districtCode;
    private String district;
    private String locationX;
    private String locationY;
    private Integer status;
}
