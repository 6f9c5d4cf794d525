// Stand-in for the platform class HurdleInfoDto: one entry of a hurdle.
package com.brasanor.cube.starter.bundle.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class HurdleInfoDto implements Serializable {
    private String code;
    private String name;
    private String hurdleCode;
}
