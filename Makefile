AAPT = aapt package -f -M src/main/AndroidManifest.xml -S src/main/res \
	-I /usr/share/android-framework-res/framework-res.apk
JAVAP = javap -c -constants -cp target
R = com.LorviTo.FreeCapesforMinecraftPE.R

all:
	mkdir -p target/classes target/aapt/classes
	$(AAPT) -F target/app.apk -J target/aapt
	javac -d target/classes src/main/java/com/LorviTo/FreeCapesforMinecraftPE/R.java

# Each nested class of R.java must hold the same constants as aapt's own R.
test: all
	javac -d target/aapt/classes target/aapt/R.java
	@pass=0; fail=0; for c in attr drawable integer mipmap string style styleable; do \
	  $(JAVAP)/classes '$(R)$$'$$c > target/$$c.java 2>&1; \
	  $(JAVAP)/aapt/classes '$(R)$$'$$c > target/$$c.aapt 2>&1; \
	  if cmp -s target/$$c.java target/$$c.aapt; then pass=$$((pass+1)); \
	  else echo "R.$$c differs from aapt's"; fail=$$((fail+1)); fi; \
	done; echo "$$pass passed, $$fail failed"; [ $$fail = 0 ]

.PHONY: all test
