/*
 * Declares backend calls that return their reply type directly. Through HttpUtils each method
 * blocks and returns code -1 on failure instead of throwing. Camera calls send a camera id, plus a
 * name for add and update. deductTime replies with the user's features and minutes, and roomToken
 * replies with a token string.
 */
package com.ly.tool.net.common;

import com.ly.tool.net.ApiResponse;
import com.ly.tool.net.DataResponse;
import com.ly.tool.net.common.dto.AddCameraDto;
import com.ly.tool.net.common.dto.CameraOnlineDto;
import com.ly.tool.net.common.dto.DeductTimeDto;
import com.ly.tool.net.common.dto.RemoveCameraDto;
import com.ly.tool.net.common.dto.RoomTokenDto;
import com.ly.tool.net.common.dto.UpdateCameraDto;
import com.ly.tool.net.common.vo.UserFeatureVO;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 同步调用的后台接口（在后台线程调用；网络失败时返回 code -1）
 */
public interface CommonApiService {
    @POST("camera/add")
    ApiResponse addCamera(@Body AddCameraDto dto);

    @POST("camera/remove")
    ApiResponse removeCamera(@Body RemoveCameraDto dto);

    @POST("camera/update")
    ApiResponse updateCamera(@Body UpdateCameraDto dto);

    @POST("camera/online")
    ApiResponse cameraOnline(@Body CameraOnlineDto dto);

    @POST("camera/offline")
    ApiResponse cameraOffline(@Body CameraOnlineDto dto);

    @POST("time/deduct")
    DataResponse<List<UserFeatureVO>> deductTime(@Body DeductTimeDto dto);

    /** code 为 ApiResponse.CODE_NEED_PAY 时表示观看时长不足 */
    @POST("room/token")
    DataResponse<String> roomToken(@Body RoomTokenDto dto);
}
