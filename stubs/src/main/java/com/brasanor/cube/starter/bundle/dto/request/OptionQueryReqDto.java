// Stand-in for the platform class OptionQueryReqDto: asks a bundle for the options of its settings.
package com.brasanor.cube.starter.bundle.dto.request;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class OptionQueryReqDto implements Serializable {
    private List<String> settingCodes;
}
