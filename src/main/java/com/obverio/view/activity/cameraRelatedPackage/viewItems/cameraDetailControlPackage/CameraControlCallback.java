package com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailControlPackage;

/**
 * 摄像头控制回调
 */
public interface CameraControlCallback {
    /**
     * 快照
     */
    void tackPicture();

    /**
     * 录制视频
     */
    void takcVideo();

    /**
     * 左右巡航
     */
    void horizontalCurise();

    /**
     * 上下巡航
     */
    void verticalCurise();

    /**
     * 左右镜像
     */
    void horizontalMirror();

    /**
     * 上下镜像
     */
    void verticalMirror();

    /**
     * 监听
     */
    void listen();

    /**
     * 说话
     */
    void talk();

    /**
     * 是否开启麦克风
     */
    boolean isMcriophone();

    /**
     * 是否正在说话
     */
    boolean isTalking();

    /**
     * 开启声音接收
     */
    boolean bAudioStart();

    /**
     * 开启声音录制
     */
    boolean bAudioRecordStart();

    /**
     * 定位巡航
     */
    void positionCurise();
}
