// Stand-in for the platform class BundleApisRespDto: the APIs a bundle declares.
package com.brasanor.cube.starter.bundle.dto.response;

import com.brasanor.cube.starter.bundle.dto.BundleBaseDto;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class BundleApisRespDto extends BundleBaseDto implements Serializable {
    private List<BundleApiRespDto> apis;
}
