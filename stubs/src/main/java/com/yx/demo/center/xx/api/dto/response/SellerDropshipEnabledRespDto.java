// Stand-in for the outside class SellerDropshipEnabledRespDto: whether a seller or shop ships on behalf (drop-ships).
package com.yx.demo.center.xx.api.dto.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class SellerDropshipEnabledRespDto implements Serializable {
    private Long sellerId;
    private Long shopId;
    private Boolean enabled;
    private Integer dropshipEnabled;
}
