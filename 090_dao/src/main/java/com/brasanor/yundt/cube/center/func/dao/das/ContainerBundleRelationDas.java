package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.yundt.cube.center.func.dao.eo.ContainerBundleRelationEo;

import org.springframework.stereotype.Service;

/**
 * 容器模块关系Das
 * <p>
 * 主要功能：`与容器模块有关的EO操作`
 *
 * @description: `DAS(Data Access Service) 通用数据访问服务`
 */
@Service
public class ContainerBundleRelationDas extends AbstractBaseDas<ContainerBundleRelationEo, String> {

}
