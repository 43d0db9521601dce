// Stand-in for AndroidAutoSize's CancelAdapt: marks an activity that keeps the system's own density.
// No screen adaptation runs in this build, so the mark changes nothing.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
