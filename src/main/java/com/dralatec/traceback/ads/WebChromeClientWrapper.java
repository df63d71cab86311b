package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.nio.ByteBuffer;
import java.util.List;

// Forwards every callback to wrappedClient first (failures are only logged),
// then to delegate, or to the default WebChromeClient behaviour when there is no delegate.
public final class WebChromeClientWrapper extends WebChromeClient implements Dispatcher {
   private WebChromeClient wrappedClient;
   private WebChromeClient delegate;
   
 public WebChromeClientWrapper(WebChromeClient delegate, WebChromeClient wrappedClient) {
      this.delegate = delegate;
      this.wrappedClient = wrappedClient;
   }

   @Override
   public final void onProgressChanged(WebView view, int newProgress) {
      
      try {
         this.wrappedClient.onProgressChanged(view, newProgress);
      } catch (Throwable e) {
         LogReporter.logError(exc(0, '\ue9e5', 31).intern(), exc(31, '\ue2fd', 38).intern(), e, false);
      }

      if ((this.delegate != null ? 0 : 1) != 0) {
         super.onProgressChanged(view, newProgress);
         
        
      } else {
        
         this.delegate.onProgressChanged(view, newProgress);
      }

   }

   @Override
   public final void onReceivedTitle(WebView view, String title) {
     
      try {
         
         this.wrappedClient.onReceivedTitle(view, title);
      } catch (Throwable e) {
         LogReporter.logError(exc(0, '\ue9e5', 31).intern(), exc(69, '\u0000', 36).intern(), e, false);
      }

      
      if ((this.delegate != null ? '\u0001' : '\u0000')== '\u0001' ) {
         this.delegate.onReceivedTitle(view, title);
        
      } else {
         super.onReceivedTitle(view, title);
        
      }

   }

   @Override
   public final void onReceivedIcon(WebView view, Bitmap icon) {
    
      try {
         this.wrappedClient.onReceivedIcon(view, icon);
      } catch (Throwable e) {
         LogReporter.logError(exc(0, '\ue9e5', 31).intern(), exc(105, '\u0000', 35).intern(), e, false);
      }

     
      if ((this.delegate != null ? 39 : 74) == 39) {
         this.delegate.onReceivedIcon(view, icon);
     
      } else {
         super.onReceivedIcon(view, icon);
         
      }
   }

   @Override
   public final void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
     
      try {
         
         this.wrappedClient.onReceivedTouchIconUrl(view, url, precomposed);
      } catch (Throwable e) {
         LogReporter.logError(exc(0, '\ue9e5', 31).intern(), exc(140, '\u0000', 43).intern(), e, false);
      }

      
      if ((this.delegate != null ? 54 : 50) != 50) {
        
         this.delegate.onReceivedTouchIconUrl(view, url, precomposed);
        
      } else {
         super.onReceivedTouchIconUrl(view, url, precomposed);
        
      }
   }

   @Override
   public final void onShowCustomView(View view, CustomViewCallback callback) {
     
      try {
         this.wrappedClient.onShowCustomView(view, callback);
      } catch (Throwable e) {
         LogReporter.logError(exc(0, '\ue9e5', 31).intern(), exc(183, '\u6b91', 37).intern(), e, false);
      }

      
      if ((this.delegate != null ? 0 : 1) != 1) {
      
         this.delegate.onShowCustomView(view, callback);
     
      } else {
         super.onShowCustomView(view, callback);
        
      }
   }

   @Override
   @Deprecated
   public final void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
     
      try {
         this.wrappedClient.onShowCustomView(view, requestedOrientation, callback);
        
      } catch (Throwable e) {
         LogReporter.logError(exc(0, '\ue9e5', 31).intern(), exc(183, '\u6b91', 37).intern(), e, false);
      }

     
      if ((this.delegate != null?'\u0001':'\u0000') == 1 ) {
         this.delegate.onShowCustomView(view, requestedOrientation, callback);
         
      } else {
         super.onShowCustomView(view, requestedOrientation, callback);
         
      }
   }

   @Override
   public final void onHideCustomView() {
      
      try {
         this.wrappedClient.onHideCustomView();
      } catch (Throwable e) {
         LogReporter.logError(exc(0, '\ue9e5', 31).intern(), exc(220, '\u0000', 37).intern(), e, false);
      }

      
      if ((this.delegate != null ? 61 : 85) == 61 ) {
         this.delegate.onHideCustomView();
       
      } else {
         super.onHideCustomView();
       
      }
   }

   @Override
   public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
      
      try {
         this.wrappedClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
      } catch (Throwable e) {
         LogReporter.logError(exc(0, '\ue9e5', 31).intern(), exc(257, '\u0000', 35).intern(), e, false);
      }

    
      if ((this.delegate != null ? 92 : 48) == 48 ) {
         boolean created = super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
       
         return created;
      } else {
         return this.delegate.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
       
      }
   }

   @Override
   public final void onRequestFocus(WebView view) {
   
      try {
         this.wrappedClient.onRequestFocus(view);
      } catch (Throwable e) {
         LogReporter.logError(exc(0, '\ue9e5', 31).intern(), exc(292, '\u1336', 35).intern(), e, false);
      }

      if ((this.delegate != null ? 0 : 1) != 0) {
         super.onRequestFocus(view);
        
      } else  {
     
        this.delegate.onRequestFocus(view);
        
      }

    }

   @Override
   public final void onCloseWindow(WebView view) {
      
      try {
         this.wrappedClient.onCloseWindow(view);
      } catch (Throwable e) {
         LogReporter.logError(exc(0, '\ue9e5', 31).intern(), exc(327, '\u7c8c', 34).intern(), e, false);
      }

      if((this.delegate != null ? 92 : 76) != 76)  {
     
         this.delegate.onCloseWindow(view);
      
      } else {
         super.onCloseWindow(view);
       
      }
   }

   @Override
   public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
     
      try {
         this.wrappedClient.onJsAlert(view, url, message, result);
      } catch (Throwable e) {
         LogReporter.logError(exc(0, '\ue9e5', 31).intern(), exc(361, '\u0000', 30).intern(), e, false);
      }

     
      if ((this.delegate != null ? 0 : 1) != 1) {
       
         return this.delegate.onJsAlert(view, url, message, result);
           
      } else {
         return super.onJsAlert(view, url, message, result);
         
      }
   }

   @Override
   public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
     
      try {
         this.wrappedClient.onJsConfirm(view, url, message, result);
      } catch (Throwable e) {
         LogReporter.logError(exc(0, '\ue9e5', 31).intern(), exc(391, '\u0000', 32).intern(), e, false);
      }

     
      if ((this.delegate != null ? 46 : 11) == 11) {
        
         boolean confirmed = super.onJsConfirm(view, url, message, result);
        
         return confirmed;
      } else {
         return this.delegate.onJsConfirm(view, url, message, result);
        
      }
   }

   @Override
   public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
      
      try {
         this.wrappedClient.onJsPrompt(view, url, message, defaultValue, result);
      } catch (Throwable e) {
         LogReporter.logError(exc(0, '\ue9e5', 31).intern(), exc(423, '\u0000', 31).intern(), e, false);
      }

      
      if ((this.delegate == null ? 1 : 0) != 1) {
          
         return this.delegate.onJsPrompt(view, url, message, defaultValue, result);
        
      } else {
         return super.onJsPrompt(view, url, message, defaultValue, result);
     
      }
   }

   @Override
   public final boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
      
      try {
         this.wrappedClient.onJsBeforeUnload(view, url, message, result);
      } catch (Throwable e) {
         LogReporter.logError(exc(0, '\ue9e5', 31).intern(), exc(454, '\u9674', 37).intern(), e, false);
      }

     
      if ((this.delegate != null ? 45 : 40) == 45) {
         return this.delegate.onJsBeforeUnload(view, url, message, result);
      
      } else {
         return super.onJsBeforeUnload(view, url, message, result);
       
      }
   }

 
   @Override
   @Deprecated
   public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater)
    {
      
      try
        {
            wrappedClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        } catch(Throwable e) {
       
          LogReporter.logError(exc(0, '\ue9e5', 31).intern(), exc(491, '\uedbf', 44).intern(), e, false);
        }
       
         if ((this.delegate != null ? 4 : 1) == 4)
         delegate.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
       
           
        else
       
        super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
    }
    
  @Override
  @Deprecated
  public final void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater)
    {
        
        try
        {
            wrappedClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        } catch(Throwable e) {
        
            LogReporter.logError(exc(0, '\ue9e5', 31).intern(), exc(535, '\u0000', 45).intern(), e, false);
        }
        
         if ((this.delegate != null ? 62 : 53) == 62)
            {
            
            delegate.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
          
             } else
        
        super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
    }
    
    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback)
    {
        
        try
        {
            wrappedClient.onGeolocationPermissionsShowPrompt(origin, callback);
        } catch(Throwable e) {
         
            LogReporter.logError(exc(0, '\ue9e5', 31).intern(), exc(580, '\u0000', 55).intern(), e, false);
        }
      
      if ((this.delegate == null ? 1 : 0) == 1)
            
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            else
            
            delegate.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public final void onGeolocationPermissionsHidePrompt()
    {
        try
        {
            wrappedClient.onGeolocationPermissionsHidePrompt();
        } catch(Throwable e) {
          
          LogReporter.logError(exc(0, '\ue9e5', 31).intern(), exc(635, '\u0000', 55).intern(), e, false);
        }
         
         
        if ((this.delegate != null ? 57 : 16) != 57)
            super.onGeolocationPermissionsHidePrompt();
            else
            
            delegate.onGeolocationPermissionsHidePrompt();
    }
    
    
    @Override
    public final void onPermissionRequest(PermissionRequest request)
    {
       
      try
        {
            wrappedClient.onPermissionRequest(request);
       } catch(Throwable e) {
           
            LogReporter.logError(exc(0, '\ue9e5', 31).intern(), exc(690, '\u8674', 40).intern(), e, false);
        }
        
        
        if ((this.delegate != null ? 85 : 44) == 44)
            super.onPermissionRequest(request);
            else
            
            delegate.onPermissionRequest(request);
    }

    @Override
    public final void onPermissionRequestCanceled(PermissionRequest request)
    {
       
        try
        {
            wrappedClient.onPermissionRequestCanceled(request);
        } catch(Throwable e) {
           
            LogReporter.logError(exc(0, '\ue9e5', 31).intern(), exc(730, '\u655a', 48).intern(), e, false);
        }
        
        
      if ((this.delegate != null ? 1 : 0) == 1) {
            
            this.delegate.onPermissionRequestCanceled(request);
       }
       else
            
            super.onPermissionRequestCanceled(request);
       
    }

    @Override
    @Deprecated
    public final boolean onJsTimeout()
    {
     
        try
        {
         
            wrappedClient.onJsTimeout();
            
        } catch(Throwable e) {
           
            LogReporter.logError(exc(0, '\ue9e5', 31).intern(), exc(778, '\u0000', 32).intern(), e, false);
        }
      
            if ((delegate == null ? 1 : 0) != 0)
            return super.onJsTimeout();
            else
          
            return delegate.onJsTimeout();
    }

    @Override
    @Deprecated
    public final void onConsoleMessage(String message, int lineNumber, String sourceId)
    {
        
      
        try
        {
            wrappedClient.onConsoleMessage(message, lineNumber, sourceId);
       } catch(Throwable e) {
            
           LogReporter.logError(exc(0, '\ue9e5', 31).intern(), exc(810, '\u0000', 37).intern(), e, false);
        }
        if ((this.delegate == null ? 1 : 0) != 0)
            super.onConsoleMessage(message, lineNumber, sourceId);
            else
           
           delegate.onConsoleMessage(message, lineNumber, sourceId);
    }

    
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage)
    {
       
        try
        {
            wrappedClient.onConsoleMessage(consoleMessage);
        } catch(Throwable e) {
         
            LogReporter.logError(exc(0, '\ue9e5', 31).intern(), exc(810, '\u0000', 37).intern(), e, false);
        }
      
      if ((this.delegate != null ? 1 : 0) != 0)
            return delegate.onConsoleMessage(consoleMessage);
            else

            return super.onConsoleMessage(consoleMessage);
    }


    @Override
    public final Bitmap getDefaultVideoPoster()
    {
      
        try
        {
            wrappedClient.getDefaultVideoPoster();
       } catch(Throwable e) {
           
            LogReporter.logError(exc(0, '\ue9e5', 31).intern(), exc(847, '\u12ad', 42).intern(), e, false);
        }
     
        
      if ((this.delegate != null ? 1 : 0) != 1)
            return super.getDefaultVideoPoster();
            else
            
            return delegate.getDefaultVideoPoster();
    }

    @Override
    public final View getVideoLoadingProgressView()
    {
      
        try
        {
            wrappedClient.getVideoLoadingProgressView();
      } catch(Throwable e) {
           
            LogReporter.logError(exc(0, '\ue9e5', 31).intern(), exc(889, '\u33a8', 48).intern(), e, false);
        }
     
        
        if ((this.delegate != null ? 1 : 0) != 1)
            return super.getVideoLoadingProgressView();
            else

         
            return delegate.getVideoLoadingProgressView();
    }

    @Override
    public final void getVisitedHistory(ValueCallback<String[]> callback)
    {
        
       
            
            try
            {
                wrappedClient.getVisitedHistory(callback);
            } catch(Throwable e) {
           
            LogReporter.logError(exc(0, '\ue9e5', 31).intern(), exc(937, '\u0000', 38).intern(), e, false);
            }
           
            if ((this.delegate != null ? 15 : 57) == 15)
                delegate.getVisitedHistory(callback);
                else
              
                super.getVisitedHistory(callback);
        
    }

    @Override
    public final boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, android.webkit.WebChromeClient.FileChooserParams params)
    {
       
        
            
            try
            {
                wrappedClient.onShowFileChooser(view, callback, params);
              } catch(Throwable e) {
                
            LogReporter.logError(exc(0, '\ue9e5', 31).intern(), exc(975, '\u3c3f', 38).intern(), e, false);
            }
           
            if ((this.delegate != null ? 88 : 3) == 88)
                return delegate.onShowFileChooser(view, callback, params);
                else
                return super.onShowFileChooser(view, callback, params);
        
    }

    
    // Returns one of the two wrapped clients, selected by its encoded name.
    @Override
    public final Object invoke(String method, List<Object> args, EventListener listener, TypeRegistry registry){
    	
    	switch ((method).hashCode()){
    		case 1395849045:
    			if (method.equals(exc(1038, '\u3d28', 20).intern())) return wrappedClient;
    			break;
    		case 1442029578:
    			if (method.equals(exc(1013, '\ub679', 25).intern())) return delegate;
    			break;   		
    	}
    	
    	return null;
    	
    }

    // Decodes a string from the encoded character table.
    private static String exc(int i, char c, int j)
    {
        char chars[] = new char[j];
        for(int k = 0; (k < j ? (char) 3 : (char) 29) == 3; k++){
           
        	chars[k] = (char)(cipherChars[i + k] ^ (k * cipherKey) ^ c);
        }
       return new String(chars);
    }
   private static char cipherChars[];
    private static long cipherKey;
    
    static 
    {
    		 try{
    		      
    	        	char []table = new char[1058];
    	       final    byte[] b = "".getBytes("ISO-8859-1");
    	        	
    	        	ByteBuffer.wrap(b).asCharBuffer().get(table, 0,1058);
    	        	
    	        	cipherChars = table;
    	        	
    	        	   cipherKey = -2720959638459473154L;
    	        	
    	        	

    	        }
    	        catch(Throwable e){
    	            throw rethrow(e);
    	        }
	
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
