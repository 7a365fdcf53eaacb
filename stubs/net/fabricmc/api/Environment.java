package net.fabricmc.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for Fabric loader's Environment annotation: the side a class belongs to.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Environment {
    /**
     * This stub allows the annotation on types only; Fabric's also allows methods, fields and
     * constructors.
     */
    EnvType value();
}
