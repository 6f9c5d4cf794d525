package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.yundt.cube.center.func.dao.eo.DomainAppEo;

import org.springframework.stereotype.Service;

/**
 * 应用领域Das：
 * 主要功能：`与应用领域有关的EO操作`
 *
 * @description: `DAS(Data Access Service) 通用数据访问服务`
 */
@Service
public class DomainAppDas extends AbstractBaseDas<DomainAppEo, String> {

}
