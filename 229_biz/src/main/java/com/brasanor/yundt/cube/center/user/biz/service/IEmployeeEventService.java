/*
 * Declares employee change event hooks taking an EmployeeEo or employee ids, covering add, update,
 * delete, post change and bulk status change.
 */
package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.dao.eo.EmployeeEo;

import java.util.List;

public interface IEmployeeEventService {

    void addEvent(EmployeeEo employeeEo);

    void updateEvent(EmployeeEo employeeEo);

    void deleteEvent(EmployeeEo employeeEo);

    void deleteEvent(List<Long> employIds);

    void updateEmployeePostEvent(Long employeeId);

    void updateEmployeeStatusEvent(List<Long> employeeIds, Integer status);
}
