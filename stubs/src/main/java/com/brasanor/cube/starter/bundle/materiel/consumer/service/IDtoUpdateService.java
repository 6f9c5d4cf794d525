// Stand-in for the platform class IDtoUpdateService: stores the DTOs a bundle declares.
package com.brasanor.cube.starter.bundle.materiel.consumer.service;

public interface IDtoUpdateService {
}
