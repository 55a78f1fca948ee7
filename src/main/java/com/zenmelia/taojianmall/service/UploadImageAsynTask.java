/*
 * Uploads local image files in the background, one request per file, then writes the returned URLs
 * onto matching Evaluation objects. execute must receive a String[][] of local paths, one row per
 * evaluation, and a List<Evaluation> whose entries line up with those rows. A progress dialog
 * shows from onPreExecute to onPostExecute. The ResultUpLoad callback then gets a ResultObject
 * with code 0 and the updated list on success, or code 1, a message and no list on the first
 * failure. netImages is filled row by row as uploads succeed.
 */
package com.zenmelia.taojianmall.service;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.alretia.taojianmall.entity.Evaluation;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadImageAsynTask extends AsyncTask<Object, Void, UploadImageAsynTask.ResultObject<List<Evaluation>>> {

    /**
     * Both timeouts are 10 seconds and apply to every upload this task makes.
     */
    private OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();
    private ResultUpLoad load;
    /**
     * Holds server URLs per row, parallel to the chosen-image rows; a null row means no upload
     * succeeded for it.
     */
    String[][] netImages;
    ProgressDialog progressDialog;

    public UploadImageAsynTask(Context context, ResultUpLoad load) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("正在上传图片，请稍候");
        progressDialog.setCanceledOnTouchOutside(false);
        this.load = load;
    }

    @Override
    protected ResultObject<List<Evaluation>> doInBackground(Object... params) {
        // Created with code 1 and no payload; only the final success path changes the code to 0.
        ResultObject resultObj = new ResultObject(1, null, "");
        String[][] chooseImages = (String[][]) params[0];
        List<Evaluation> evaList = (List<Evaluation>) params[1];
        // Rows match chooseImages one to one; null input rows stay null here and later mark their
        // evaluation as having no images.
        netImages = new String[chooseImages.length][];
        for (int i = 0; i < chooseImages.length; i++) {
            String[] oneImages = chooseImages[i];
            if (oneImages != null) {
                for (int j = 0; j < oneImages.length; j++) {
                    String chooseImage = oneImages[j];
                    File imageFile = new File(chooseImage);
                    // A missing file stops the whole task at once, so files uploaded earlier are
                    // not reported back.
                    if (!imageFile.exists()) {
                        resultObj.setMessage("图片文件已删除，无法上传");
                        resultObj.setObj(null);
                        resultObj.setResultCode(1);
                        return resultObj;
                    }
                    // Each file goes in its own multipart form under the field name image.
                    MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
                    RequestBody imageFileBody = RequestBody.create(MediaType.parse("application/octet-stream"), imageFile);
                    multipartBuilder.addPart(
                            MultipartBody.Part.createFormData("image", imageFile.getName(), imageFileBody));
                    multipartBuilder.setType(MultipartBody.FORM);
                    final Request request = new Request.Builder()
                            .url(com.zenmelia.taojianmall.api.ServerAddress.map("https://www.mall.example/app2/?url=basic/upload"))
                            .post(multipartBuilder.build())
                            .build();
                    try {
                        Response response = client.newCall(request).execute();
                        if (response.isSuccessful()) {
                            String result = response.body().string();
                            Gson gson = new Gson();
                            Type resultType = new TypeToken<BaseModel<PhotoUri>>() {
                            }.getType();
                            BaseModel<PhotoUri> model = gson.fromJson(result, resultType);
                            // A non-zero error_code in the reply body counts as failure even
                            // though the HTTP status was successful.
                            if (model.getError_code() != 0) {
                                resultObj.setMessage("图片上传失败");
                                resultObj.setObj(null);
                                resultObj.setResultCode(1);
                                return resultObj;
                            }
                            // Appends the new URL by copying the row into an array one longer;
                            // e.g. a row {u1} becomes {u1, u2} after the second upload for that
                            // group.
                            if (netImages[i] != null) {
                                String[] oldNetImages = netImages[i];
                                netImages[i] = new String[netImages[i].length + 1];
                                for (int r = 0; r < netImages[i].length; r++) {
                                    if (r < oldNetImages.length) {
                                        netImages[i][r] = oldNetImages[r];
                                    } else {
                                        PhotoUri photoUri = model.getData();
                                        netImages[i][r] = new String(photoUri.getUrl());
                                    }
                                }
                            } else {
                                PhotoUri photoUri = model.getData();
                                netImages[i] = new String[]{new String(photoUri.getUrl())};
                            }
                        } else {
                            // The response is closed on a non-success status before the error
                            // result is returned.
                            response.close();
                            resultObj.setMessage("图片上传错误");
                            resultObj.setObj(null);
                            resultObj.setResultCode(1);
                            return resultObj;
                        }
                    } catch (IOException e) {
                        resultObj.setMessage("网络错误");
                        resultObj.setObj(null);
                        resultObj.setResultCode(1);
                        return resultObj;
                    }
                }
            }
        }
        // Walks evaList by netImages indices, so evaList needs at least chooseImages.length
        // entries; null entries are skipped.
        for (int n = 0; n < netImages.length; n++) {
            Evaluation evaluation = evaList.get(n);
            if (evaluation != null) {
                // Rows with URLs are joined with commas, e.g. {u1, u2} gives "u1,u2", and is_image
                // is set to "1"; rows without any get an empty string and "0".
                if (netImages[n] != null && netImages[n].length > 0) {
                    evaluation.setIs_image("1");
                    String showImages = "";
                    for (int c = 0; c < netImages[n].length; c++) {
                        if (netImages[n] != null) {
                            if (c == 0) {
                                showImages += netImages[n][c];
                            } else {
                                showImages += "," + netImages[n][c];
                            }
                        }
                    }
                    evaluation.setImages(showImages);
                } else {
                    evaluation.setImages("");
                    evaluation.setIs_image("0");
                }
            }
        }
        resultObj.setMessage("上传成功");
        resultObj.setObj(evaList);
        resultObj.setResultCode(0);
        return resultObj;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog.show();
    }

    @Override
    protected void onPostExecute(ResultObject<List<Evaluation>> listResultObject) {
        super.onPostExecute(listResultObject);
        // Dismissed before the callback runs, for both success and failure results.
        progressDialog.dismiss();
        if (load != null) {
            load.result(listResultObject);
        }
    }

    /**
     * Result handed to ResultUpLoad: doInBackground uses resultCode 0 for success and 1 for
     * failure, with message text either way and obj set only on success.
     */
    public class ResultObject<T> {
        private int resultCode;
        private String message;
        T obj;

        public ResultObject(int resultCode, T obj, String message) {
            this.resultCode = resultCode;
            this.message = message;
            this.obj = obj;
        }


        public int getResultCode() {
            return resultCode;
        }

        public void setResultCode(int resultCode) {
            this.resultCode = resultCode;
        }

        public T getObj() {
            return obj;
        }

        public void setObj(T obj) {
            this.obj = obj;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * Gson target for the upload reply's data object, of which only url is read.
     */
    public class PhotoUri {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public interface ResultUpLoad {

        public void result(ResultObject<List<Evaluation>> result);
    }
}
