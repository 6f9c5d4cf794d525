// Stand-in for the platform class com.brasanor.app.AppEnv: the application environment a
// configuration can expose as a bean. The code uses it only as a bean type, so it declares no members.
package com.brasanor.app;

public class AppEnv {
}
