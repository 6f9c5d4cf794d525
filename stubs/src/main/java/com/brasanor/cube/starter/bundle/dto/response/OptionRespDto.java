// Stand-in for the platform class OptionRespDto: one option of a setting, supplied by a bundle.
package com.brasanor.cube.starter.bundle.dto.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class OptionRespDto implements Serializable {
    private String code;
    private String name;
    private String value;
    private String descr;
}
