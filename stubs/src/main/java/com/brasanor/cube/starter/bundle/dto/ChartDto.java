// Stand-in for the platform class ChartDto: a chart an application declares.
package com.brasanor.cube.starter.bundle.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class ChartDto implements Serializable {
    private String code;
    private String name;
}
