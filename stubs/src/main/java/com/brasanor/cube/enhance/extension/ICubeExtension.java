// Stand-in for the platform class ICubeExtension: the base of every extension point.
package com.brasanor.cube.enhance.extension;

public interface ICubeExtension {
}
