package com.sc.lk.education.blackboard;

import android.graphics.Path;

import java.io.Serializable;

/**
 * The path a shape draws, marked serializable so that shapes can be saved with their paths.
 */
public class SerializablePath extends Path implements Serializable {
}
