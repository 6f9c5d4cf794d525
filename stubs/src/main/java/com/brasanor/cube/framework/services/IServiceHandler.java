// Stand-in for the platform class IServiceHandler: handles one kind of module event.
package com.brasanor.cube.framework.services;

public interface IServiceHandler {
    Object handle(ServiceEvent<?> serviceEvent);
}
