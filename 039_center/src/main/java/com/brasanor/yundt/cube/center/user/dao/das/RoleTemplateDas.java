/*
 * Service for role templates that adds a lookup of templates by a set of codes, delegated
 * unchanged to the injected RoleTemplateMapper.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleTemplateEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.RoleTemplateMapper;

import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class RoleTemplateDas extends AbstractBaseDas< RoleTemplateEo, String > {
  @Resource
  private RoleTemplateMapper roleTemplateMapper;
  /**
   * Passes the code set straight to the mapper; null or empty sets are not intercepted here.
   */
  public List<RoleTemplateEo> selectByCodeList(Set< String > codes) {
    return roleTemplateMapper.selectByCodeList(codes);
  }
}
