// Stand-in for the platform class ChartAndHurdleRespDto: the charts and hurdles an application declares.
package com.brasanor.cube.starter.bundle.dto.response;

import com.brasanor.cube.starter.bundle.dto.ChartDto;
import com.brasanor.cube.starter.bundle.dto.HurdleDto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ChartAndHurdleRespDto implements Serializable {
    private List<ChartDto> chartDtoList;
    private List<HurdleDto> hurdleDtoList;
}
