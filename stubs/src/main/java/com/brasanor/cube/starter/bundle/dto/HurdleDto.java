// Stand-in for the platform class HurdleDto: a hurdle an application declares, with its entries.
package com.brasanor.cube.starter.bundle.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class HurdleDto implements Serializable {
    private String code;
    private String name;
    private List<HurdleInfoDto> hurdleInfoDtoList;
}
