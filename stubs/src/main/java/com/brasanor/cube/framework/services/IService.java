// Stand-in for the platform class IService: a module service that hands events to their handlers.
package com.brasanor.cube.framework.services;

public interface IService {
    Object doService(ServiceEvent<?> serviceEvent);

    Object preHandle(ServiceEvent<?> serviceEvent, Object... preResult);

    Object postHandle(ServiceEvent<?> serviceEvent, Object... postResult);
}
