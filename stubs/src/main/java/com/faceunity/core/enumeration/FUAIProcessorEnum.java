// Stand-in for FaceUnity's FUAIProcessorEnum: the kind of tracking reported to
// FURendererListener.onTrackStatusChanged. The pass-through renderer tracks nothing, so it
// reports no kind.
package com.faceunity.core.enumeration;

public enum FUAIProcessorEnum {
}
