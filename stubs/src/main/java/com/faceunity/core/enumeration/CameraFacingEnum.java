// Stand-in for FaceUnity's CameraFacingEnum: which camera the frames come from.
package com.faceunity.core.enumeration;

public enum CameraFacingEnum {
    CAMERA_FRONT
}
