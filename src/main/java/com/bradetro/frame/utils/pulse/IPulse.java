package com.bradetro.frame.utils.pulse;

/**
 * 描述：脉搏接口
 */
public interface IPulse {
    /**
     * 启动脉搏
     */
    void start();

    /**
     * 结束脉搏
     */
    void end();

    /**
     * 获取脉搏间隔
     *
     * @return
     */
    int getUnits();

    /**
     * 设置脉搏间隔
     *
     * @param units
     */
    void setUnits(int units);

    /**
     * 获取脉搏监听
     *
     * @return
     */
    OnListener getListener();

    /**
     * 设置脉搏监听
     *
     * @param listener
     */
    void setListener(OnListener listener);

    /**
     * 在不用时需要进行资源释放
     */
    void release();

    /**
     * 是否结束脉搏
     *
     * @return
     */
    boolean isEnd();

    /**
     * Receives the current interval with every tick; both implementations here deliver it on the
     * main thread.
     */
    interface OnListener {
        void onPulse(int units);
    }
}
