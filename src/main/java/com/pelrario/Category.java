package com.pelrario;

public enum Category {
    COMBAT, MOVEMENT, PLAYER, RENDER, WORLD, MISC
}
