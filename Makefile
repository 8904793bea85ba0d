J = /usr/share/java/junit4.jar

test:
	mkdir -p target/res/values
	awk 'BEGIN { print "<resources>" } /class [a-z]+ {/ { t = $$5 } / = 0x/ { n = $$4; if (t == "style") gsub("_", ".", n); \
	  print "<public type=\"" t "\" name=\"" n "\" id=\"" substr($$6, 1, 10) "\"/>" } END { print "</resources>" }' \
	  src/main/java/za/co/cyrarix/R.java > target/res/values/public.xml
	aapt package -f -M src/main/AndroidManifest.xml -S target/res -S src/main/res \
	  -I /usr/share/android-framework-res/framework-res.apk -F target/res.apk
	javac -d target -cp $(J) src/main/java/za/co/cyrarix/*.java src/test/java/za/co/cyrarix/*.java
	java -cp target:$(J) org.junit.runner.JUnitCore za.co.cyrarix.ResourcesTest
